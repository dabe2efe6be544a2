/*
 * Formats millisecond durations as clock text and runs one-second countdowns that push that text
 * to a TimerHelpCall. Each onTimer variant turns a seconds count into milliseconds, builds a
 * CountDownTimer whose ticks format the remaining time with one of the three generate methods,
 * starts it, then passes it to setCancel. The shared timer field holds only the most recently
 * started countdown.
 */
package com.lm.zhongzangky.util;

import android.os.CountDownTimer;
import android.text.TextUtils;

public class TimerHelper {
    private static TimerHelper timerHelper;

    /**
     * Synchronized so that concurrent first calls create one instance.
     */
    public static synchronized TimerHelper getInstance() {
        if (timerHelper == null)
            timerHelper = new TimerHelper();
        return timerHelper;
    }
    private CountDownTimer timer;
    /**
     * Builds HH:MM:SS and truncates to whole seconds; e.g. 3725000 ms gives 3725 s, which is hours
     * 1, minutes 2 and seconds 5, so the result is "01:02:05".
     */
    public String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        // The day form starts only above 24 hours, so exactly 24 hours still prints "24:". For
        // example, 90000000 ms is 25 hours and yields "1天\t1:00:00".
        if (hours > 24) {
            text = total(hours);
        } else {
            if (10<=hours&&hours<=24) {
                text = hours + ":";
            }else{
                text = "0"+hours + ":";
            }
        }
        if (minutes < 10) {
            text += "0" + minutes + ":";
        } else {
            text += minutes + ":";
        }
        if (seconds < 10) {
            text += "0" + seconds;
        } else {
            text += seconds ;
        }
        return text;
    }

    /**
     * Same as generateTime except that the day form pads the leftover hour and has no tab: 25
     * hours gives "1天01:00:00".
     */
    public String generateTime2(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        if (hours > 24) {
             int hour=hours%24;
            text = total2(hours,hour);
        } else {
            if (10<=hours&&hours<=24) {
                text = hours + ":";
            }else{
                text = "0"+hours + ":";
            }
        }
        if (minutes < 10) {
            text += "0" + minutes + ":";
        } else {
            text += minutes + ":";
        }
        if (seconds < 10) {
            text += "0" + seconds;
        } else {
            text += seconds ;
        }
        return text;
    }
    /**
     * Labels each unit instead of using colons; e.g. 3725000 ms gives "01时:02分:05秒".
     */
    public String generateTextTime(long time) {
        if(time==0)return "0秒";

        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        if (hours > 24) {
            text = (hours / 24) + "天\t" + (hours % 24) + "时:";

        } else {
            if (10<=hours&&hours<=24) {
                text = hours + "时:";
            }else{
                text = "0"+hours + "时:";
            }
        }
        if (minutes < 10) {
            text += "0" + minutes + "分:";
        } else {
            text += minutes + "分:";
        }
        if (seconds < 10) {
            text += "0" + seconds+ "秒";
        } else {
            text += seconds+ "秒"  ;
        }
        return text;
    }


    /**
     * An empty or null string means no countdown; Long.parseLong throws NumberFormatException on
     * non-numeric text.
     */
    public CountDownTimer onTimer(String time, TimerHelpCall helpCall){
        if (TextUtils.isEmpty(time)) return null;
        return onTimer(Long.parseLong(time), helpCall);
    }
    /**
     * serverTime is in seconds. A non-positive value or a null callback returns null and never
     * calls the callback.
     */
    public CountDownTimer onTimer(long serverTime, TimerHelpCall helpCall){
        if (serverTime<=0)return null;
        if (helpCall==null)return null;
        long s=serverTime*1000;
        // Reached only when serverTime*1000 overflows to a non-positive number; the callback is
        // then told the countdown has finished.
        if (s<=0) {
            helpCall.finish();
            return null;
        }
        timer = new CountDownTimer(s, 1000) {
            public void onTick(long millisUntilFinished) {
                helpCall.started(generateTime(millisUntilFinished));
            }

            public void onFinish() {
                helpCall.finish();
            }
        };
        timer.start();
        // setCancel runs after start, so the callback receives a timer that is already counting.
        helpCall.setCancel(timer);
        return timer;

    }

    /**
     * Unlike onTimer, zero seconds is accepted. A zero-length CountDownTimer calls onFinish as
     * soon as it starts, so finish fires at once. Nothing is returned, so the caller can cancel
     * only through setCancel.
     */
    public void onTimer2(long serverTime, TimerHelpCall helpCall){
         if (serverTime<0)return;
        if (helpCall==null)return;
        long s=serverTime*1000;
        if (s<0) {
            helpCall.finish();
            return;
        }
        timer = new CountDownTimer(s, 1000) {
            public void onTick(long millisUntilFinished) {
                helpCall.started(generateTextTime(millisUntilFinished));
            }

            public void onFinish() {
                helpCall.finish();
            }
        };
        timer.start();
        helpCall.setCancel(timer);


    }
    public CountDownTimer onTimer3(long serverTime, TimerHelpCall helpCall){
        if (serverTime<=0)return null;
        if (helpCall==null)return null;
        long s=serverTime*1000;
        if (s<=0) {
            helpCall.finish();
            return null;
        }
        timer = new CountDownTimer(s, 1000) {
            public void onTick(long millisUntilFinished) {
                helpCall.started(generateTime2(millisUntilFinished));
            }

            public void onFinish() {
                helpCall.finish();
            }
        };
        timer.start();
        helpCall.setCancel(timer);
        return timer;

    }
    private String total(int hours) {
        return (hours / 24) + "天\t" + (hours % 24) + ":";
    }
    /**
     * hour is hours % 24 from generateTime2 and decides only whether the hour gets a leading zero.
     */
    private String total2(int hours ,int hour) {
        if(hour<10){
            return (hours / 24) + "天0" + (hours % 24) + ":";
        }else {
            return (hours / 24) + "天" + (hours % 24) + ":";
        }

    }
    /**
     * started receives the formatted remaining time on each tick, finish runs at the end or on
     * overflow, and setCancel receives each timer after it starts.
     */
    public interface TimerHelpCall{

        void setCancel(CountDownTimer timer);

        void started(String temp);

        void finish();


    }


}
