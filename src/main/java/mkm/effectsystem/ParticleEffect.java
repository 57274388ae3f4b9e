package mkm.effectsystem;

import android.content.res.AssetManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;

import java.io.InputStream;

@BA.ShortName("MyParticleEffect")
public class ParticleEffect {
    private CanvasParticleEffect effect;
    private AssetManager assetManager;
    private AndroidFiles aFiles;

    /**
     * Needs an activity, because the asset manager comes from it.
     */
    public void Initialize(BA ba){
        effect = new CanvasParticleEffect();
        assetManager = ba.activity.getAssets();
        aFiles = new AndroidFiles(assetManager);
    }

    /**
     * Leaves assetManager and aFiles unset, so Load cannot be used after this.
     */
    public void Initialize2(CanvasParticleEffect effect1){
        effect = new CanvasParticleEffect(effect1);
    }



    public void Load(String effectFile, String imagesDirectory){


        // effectFile is the internal asset path of the effect file.
        FileHandle fileHandle = aFiles.internal(effectFile);
        effect.load(fileHandle, imagesDirectory);
    }

    public  void Load2(InputStream InputS, String imagesDirectory){
        effect.load2(InputS, imagesDirectory);
    }
    /**
     * Starts the effect.
     */
    public void start() {
        effect.start();
    }

    /**
     * Resets the effect.
     */
    public void reset() {
        effect.reset();
    }

    /**
     * Resets the effect.
     *
     * @param resetTimers Passed on to the effect's reset.
     */
    public void reset2(boolean resetTimers) {
        effect.reset(resetTimers);
    }

    /**
     * Allows all emitters to complete.
     */
    public void allowCompletion() {
        effect.allowCompletion();
    }

    /**
     * @return true if the effect is complete.
     */
    public boolean isComplete() {
        return effect.isComplete();
    }

    /**
     * Sets the duration of the effect.
     */
    public void setDuration(int durationMs) {
        effect.setDuration(durationMs);
    }


    /**
     * Sets the position of the effect.
     */
    public void setPosition(float x, float y) {
        effect.setPosition(x, y);
    }

    public void setFlip(boolean flipX, boolean flipY) {
        effect.setFlip(flipX, flipY);
    }

    public void flipY() {
        effect.flipY();
    }

    public List getEmitters() {
        List emitters=new List();
        emitters.Initialize();

        // Every call builds new wrappers around the same emitters, so changes made through them
        // affect the effect.
        for(CanvasParticleEmitter em : effect.getEmitters()){
            emitters.Add(new ParticleEmitter(em));
        }
        return emitters;
    }

    /**
     * Finds an emitter by name, or returns null if there is none.
     */
    public ParticleEmitter findEmitter(String name) {
        CanvasParticleEmitter emitter = effect.findEmitter(name);
        // Returns null instead of wrapping a null emitter.
        if(emitter == null) {
            return null;
        }
        return new ParticleEmitter(emitter);
    }

    /**
     * Scales the effect.
     */
    public void scaleEffect(float scaleFactor) {
        effect.scaleEffect(scaleFactor);
    }

    /**
     * Sets the blend function cleanup value on all emitters.
     */
    public void setEmittersCleanUpBlendFunction(boolean cleanUpBlendFunction) {
        effect.setEmittersCleanUpBlendFunction(cleanUpBlendFunction);
    }
    public CanvasParticleEffect getParticleEffect(){
        return this.effect;
    }
}
