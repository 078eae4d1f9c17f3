// Stand-in for Leonids' ParticleSystem (not served by the registries here): particles of one
// drawable, emitted from the centre of a view at a rate, each moving with a random speed and
// angle in the given ranges, an acceleration and a rotation, drawn over the activity's content
// until their time to live runs out.
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<float[]> particles = new ArrayList<>(); // x0, y0, vx, vy, start, rotation speed
    private float speedMin, speedMax;
    private int angleMin, angleMax;
    private float rotationSpeed;
    private float accelerationX, accelerationY;
    private ValueAnimator animator;
    private View overlay;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = activity.getResources().getDrawable(drawableRedId);
        this.timeToLive = timeToLive;
    }

    /** Speeds in pixels per millisecond, angles in degrees (0 is right, 90 is down). */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        // When minAngle is greater than maxAngle, this stub swaps the two, so (300, 60) gives
        // angles from 60 to 300 degrees. Leonids instead adds 360 to the maximum, giving 300 to
        // 420 degrees: the short arc that passes through 0.
        this.angleMin = Math.min(minAngle, maxAngle);
        this.angleMax = Math.max(minAngle, maxAngle);
        return this;
    }

    /** Degrees per second. */
    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    /** Pixels per millisecond squared, in the direction of the angle. */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public void emit(View emitter, final int particlesPerSecond) {
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        final float x = location[0] + emitter.getWidth() / 2f;
        final float y = location[1] + emitter.getHeight() / 2f;
        final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new ParticleView(activity);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animator = ValueAnimator.ofInt(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private long emitted;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long now = animation.getCurrentPlayTime();
                long due = now * particlesPerSecond / 1000;
                while (emitted < due) {
                    emitted++;
                    if (particles.size() < maxParticles) {
                        float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
                        double angle = Math.toRadians(angleMin + random.nextInt(angleMax - angleMin + 1));
                        // Each particle spins in a random direction here: half the time it gets
                        // minus the set rotation speed. In Leonids, setRotationSpeed gives every
                        // particle the same speed and the same sign.
                        particles.add(new float[]{x, y, (float) (speed * Math.cos(angle)), (float) (speed * Math.sin(angle)),
                                now, rotationSpeed * (random.nextBoolean() ? 1 : -1)});
                    }
                }
                Iterator<float[]> it = particles.iterator();
                while (it.hasNext()) {
                    if (now - it.next()[4] > timeToLive) {
                        it.remove();
                    }
                }
                overlay.invalidate();
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        particles.clear();
    }

    private class ParticleView extends View {
        ParticleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (animator == null) {
                return;
            }
            long now = animator.getCurrentPlayTime();
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 24;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 24;
            for (float[] p : particles) {
                float t = now - p[4];
                float px = p[0] + p[2] * t + accelerationX * t * t / 2;
                float py = p[1] + p[3] * t + accelerationY * t * t / 2;
                canvas.save();
                canvas.rotate(p[5] * t / 1000f, px, py);
                drawable.setBounds((int) px - w / 2, (int) py - h / 2, (int) px + w / 2, (int) py + h / 2);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
