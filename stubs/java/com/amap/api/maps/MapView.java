// Stand-in for AMap's MapView (com.amap.api.maps.MapView); the real one needs a native renderer that
// doesn't exist here. A plain view: it draws a grid that moves with the camera, the markers (their
// pictures, or a dot) and the "my location" point of its AMap; dragging it moves the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.MarkerOptions;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Map pixels per degree at a zoom level (256 pixels show the whole world at zoom 0). */
    static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public AMap getMap() {
        return map;
    }

    /**
     * None of the lifecycle calls does anything in this stub, unlike the real MapView, whose map
     * is only created, resumed, paused, saved and destroyed when the activity forwards these
     * calls.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Destroying only drops the markers in this stub, while the real MapView releases its whole
     * map.
     */
    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                map.pan(event.getX() - lastX, event.getY() - lastY,
                        event.getActionMasked() == MotionEvent.ACTION_UP);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    private float x(double longitude) {
        return (float) (getWidth() / 2f + (longitude - map.camera.target.longitude) * pixelsPerDegree(map.camera.zoom));
    }

    private float y(double latitude) {
        return (float) (getHeight() / 2f - (latitude - map.camera.target.latitude) * pixelsPerDegree(map.camera.zoom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffeef0e6);
        paint.setColor(0xffd0d4c4);
        float step = 64 * getResources().getDisplayMetrics().density;
        float offsetX = x(0) % step;
        float offsetY = y(0) % step;
        for (float gx = offsetX; gx < getWidth(); gx += step) {
            canvas.drawLine(gx, 0, gx, getHeight(), paint);
        }
        for (float gy = offsetY; gy < getHeight(); gy += step) {
            canvas.drawLine(0, gy, getWidth(), gy, paint);
        }
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float mx = x(marker.getPosition().longitude);
            float my = y(marker.getPosition().latitude);
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, mx - bitmap.getWidth() / 2f, my - bitmap.getHeight(), null);
            } else {
                paint.setColor(0xffe53935);
                canvas.drawCircle(mx, my, radius, paint);
            }
        }
        if (map.myLocation != null) {
            paint.setColor(0xff1e88e5);
            canvas.drawCircle(x(map.myLocation.getLongitude()), y(map.myLocation.getLatitude()), radius, paint);
        }
    }
}
