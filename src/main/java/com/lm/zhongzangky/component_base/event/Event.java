package com.lm.zhongzangky.component_base.event;

/**
 * Event types posted on the RxBus.
 */
public class Event {

    /**
     * With exit true every open screen closes.
     */
    public static class ExitEvent {
        /**
         * Defaults to false, so an event posted without setting it closes nothing.
         */
        public boolean exit;
    }
}
