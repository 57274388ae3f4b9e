/*
 * A View that draws its list of particle effects on each frame, passing each one the seconds since
 * the previous draw, and counts frames to derive a rate per second.
 */
package mkm.effectsystem;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

public class EffectView extends View {

  private final ArrayList<CanvasParticleEffect> Effects;

  private long Now;

  /**
   * Zero means timing is off; EffectSystem sets it when regular drawing starts.
   */
  protected long Last = 0;
  protected float Delta = 0;

  //FPS
  protected long FrameStart = 0;
  protected int Frames = 0;
  protected int Fps;

  public EffectView(Context c) {
    super(c);
    this.Effects = new ArrayList<CanvasParticleEffect>();
  }

  public void AddEffect(CanvasParticleEffect CPE) {
    this.Effects.add(CPE);
  }

  public void RemoveEffect(CanvasParticleEffect CPE)
  {
    this.Effects.remove(CPE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (Last > 0)
	{
      Now = System.currentTimeMillis();
      // Converts milliseconds to seconds: 16 ms since the last draw gives a Delta of 0.016.
      Delta = (Now - Last) / 1000f;
      Last = Now;
    }

    for (CanvasParticleEffect CPE : this.Effects) {
      CPE.draw(canvas, Delta);
    }

    //FPS
    if (Now-FrameStart>1000)  {
      Fps=Frames;
      Frames=0;
      FrameStart=Now;
    }
    Frames++;


  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

}
