/*
 * Wraps an EffectView for the B4A runtime, passing particle effects to it and driving its redraws
 * from a repeating handler callback. StartRegularDraw seeds the view's timing fields and posts a
 * TickTack runnable, which reposts itself and invalidates the view while the activity is not
 * paused. StopRegularDraw removes the runnable and zeroes the counters. The view's onDraw computes
 * Delta and Fps, which the two getters read.
 */
package mkm.effectsystem;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("EffectSystem")

public class EffectSystem extends ViewWrapper<EffectView>  {

  private Runnable TicTac;

	public void Initialize(final BA ba) {
	  // Initialize must run first, since every other method reaches the view through getObject.
	  setObject(new EffectView(ba.context));
	  super.innerInitialize(ba, "", true);
	}

  public void AddEffect(CanvasParticleEffect CPE)
  {
    getObject().AddEffect(CPE);
  }

  public void RemoveEffect(CanvasParticleEffect CPE)
  {
    getObject().RemoveEffect(CPE);
  }

  /**
   * Redraws the view every DelayInMilliseconds until StopRegularDraw; calling this again replaces
   * the running timer.
   */
  public void StartRegularDraw(BA SenderBA, int DelayInMilliseconds) {
    // A nonzero Last is what makes onDraw start measuring Delta.
    getObject().Last = System.currentTimeMillis();
    getObject().Delta = 0;

    //FPS
    getObject().FrameStart = System.currentTimeMillis();

    // Removing the previous runnable first keeps a single timer chain running when this is called
    // again.
    BA.handler.removeCallbacks(TicTac);
    TicTac = new TickTack(SenderBA, getObject(), DelayInMilliseconds);
    BA.handler.postDelayed(TicTac, DelayInMilliseconds);
  }
  private static class TickTack implements Runnable {

    private final EffectView TimerEV;
    private final int TimerInterval;
    private final BA ba;

    public TickTack(BA SenderBA, EffectView EV, int DelayInMilliseconds)
    {
      TimerEV = EV;
      TimerInterval = DelayInMilliseconds;
      ba = SenderBA;
    }

    @Override
    public final void run() {
      // Reposting before the pause check keeps the chain alive through pauses; only the invalidate
      // is skipped.
      BA.handler.postDelayed(this, TimerInterval);
      if (ba.isActivityPaused() == false) {
        TimerEV.invalidate();
      }
    }

  }

  public void StopRegularDraw()
  {
    BA.handler.removeCallbacks(TicTac);
    // With Last at zero, onDraw stops updating Delta until the next start.
    getObject().Last = 0;
    getObject().Delta = 0;
    //FPS
    getObject().Frames = 0;
    getObject().FrameStart = 0;
  }

  public float ElapsedTimeSinceLastDraw()
  {
    return (getObject().Delta);
  }

  //FPS
  public int FramePerSecond()
  {
    return (getObject().Fps);
  }

}
