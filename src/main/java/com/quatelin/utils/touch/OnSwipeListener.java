/*
 * Turns a fling into one of four directions: onFling measures the angle from the start point to
 * the end point and passes the resulting Direction to onSwipe, whose result it returns; onSwipe
 * returns false unless overridden.
 */
package com.quatelin.utils.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A rudimentary class for detecting swipe gestures.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return onSwipe (getDirection (e1.getX (), e1.getY (), e2.getX (), e2.getY ()));
    }

    public Direction getDirection(float x1, float y1, float x2, float y2){
        double angle = getAngle(x1, y1, x2, y2);
        return Direction.get(angle);
    }

    public double getAngle(float x1, float y1, float x2, float y2) {

        // Screen y grows downward, so y1-y2 makes upward positive; adding π, then 180 and taking
        // %360 cancel out into [0, 360). Example: a straight-up swipe gives π/2, then 270, then
        // 450 % 360 = 90, which maps to up.
        double rad = Math.atan2(y1-y2,x2-x1) + Math.PI;
        return (rad*180/Math.PI + 180)%360;
    }

    public boolean onSwipe(Direction direction) {
        return false;
    }


    public enum Direction{
        up, down, left, right;

        public static Direction get(double angle){
            if( inRange( angle, 45, 135 ) ){
                return Direction.up;
            }else if( inRange( angle, 0,45 ) ||
                inRange( angle, 315, 360 ) ){
                return Direction.right;
            }else if( inRange( angle, 225, 315 ) ){
                return Direction.down;
            }else{
                return Direction.left;
            }

        }

        /**
         * The start is inclusive and the end exclusive, so 45 counts as up and 135 falls through
         * to left.
         */
        private static boolean inRange(double angle, float init, float end){
            return (angle >= init) && (angle < end);
        }
    }

}
