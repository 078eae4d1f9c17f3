/*
 * An image view that loads one animated progress drawable in every constructor and starts or stops
 * its animation on request. Start must run before stop, because only start stores the animatable
 * handle that stop checks.
 */
package mx.dorlenor.phoenix.view.phoenixprogress;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import mx.dorlenor.phoenix.R;

public class PhoenixProgress extends ImageView {

    /**
     * Null until startPhoenixProgress finds an Animatable drawable. While it stays null, stop does
     * nothing.
     */
    private Animatable animatorPhoenix;

    public PhoenixProgress(Context context) {
        super(context);
        initPhoenix();
    }

    public PhoenixProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPhoenix();
    }

    public PhoenixProgress(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initPhoenix();
    }

    private void initPhoenix() {
        setImageResource(R.drawable.phoenix_progress);
    }

    public void startPhoenixProgress() {
        Drawable drawable = getDrawable();
        // A drawable that is not Animatable is skipped, which leaves any earlier stored handle in
        // place.
        if(drawable instanceof Animatable) {
            animatorPhoenix = (Animatable) drawable;
        }
        if(!(animatorPhoenix == null) && !animatorPhoenix.isRunning()) {
            animatorPhoenix.start();
        }
    }

    public void stopPhoenixProgress() {
        if(!(animatorPhoenix == null) && animatorPhoenix.isRunning()) {
            animatorPhoenix.stop();
        }
    }
}
