/*
 * Holds a day label and two display flags for an invite-log entry, with getters and setters only.
 */
package com.zenmetro.magicwork.common.data.entity;

public class InviteLog {
    String dayTime;
    /**
     * Both flags stay false until a setter turns them on.
     */
    boolean showDay;
    boolean showBottom;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isShowDay() {
        return showDay;
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
