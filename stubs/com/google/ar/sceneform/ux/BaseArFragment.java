// Stand-in for Sceneform UX (com.google.ar.sceneform.ux), which no registry we use serves:
// the AR fragment: shows an ArSceneView and turns a tap on it into a hit on a floor plane 1 m below the
// camera (no camera or ARCore session: that lets the placing code run).
package com.google.ar.sceneform.ux;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    /** Told of a tap that hit a plane. */
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    /** Height of the floor below the camera, in metres. */
    private static final float FLOOR_DEPTH = 1f;
    /** Vertical field of view of the camera, in degrees. */
    private static final float FIELD_OF_VIEW = 60f;

    private ArSceneView arSceneView;
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private final Plane floor = new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING);
    private OnTapArPlaneListener onTapArPlaneListener;
    private float downX;
    private float downY;

    public ArSceneView getArSceneView() { return arSceneView; }

    public TransformationSystem getTransformationSystem() { return transformationSystem; }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) { this.onTapArPlaneListener = listener; }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        frame.addView(arSceneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final int touchSlop = ViewConfiguration.get(inflater.getContext()).getScaledTouchSlop();
        arSceneView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                HitResult hit = hitFloor(v.getWidth(), v.getHeight(), event.getX(), event.getY());
                if (hit != null && onTapArPlaneListener != null) onTapArPlaneListener.onTapPlane(hit, floor, event);
            }
            return true;
        });
        return frame;
    }

    /** Where the ray from the camera (at the origin, looking along -Z) through the tapped point meets the floor. */
    private static HitResult hitFloor(int width, int height, float x, float y) {
        if (width <= 0 || height <= 0) return null;
        float tanHalf = (float) Math.tan(Math.toRadians(FIELD_OF_VIEW / 2f));
        float dx = (2f * x / width - 1f) * tanHalf * width / height;
        float dy = (1f - 2f * y / height) * tanHalf;
        if (dy >= 0f) return null;
        float t = FLOOR_DEPTH / -dy;
        return new HitResult(Pose.makeTranslation(dx * t, -FLOOR_DEPTH, -t));
    }
}
