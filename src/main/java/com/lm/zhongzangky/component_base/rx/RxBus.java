package com.lm.zhongzangky.component_base.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Application-wide event bus: posted objects reach every subscriber of their type on the main
 * thread.
 */
public class RxBus {

    private static volatile RxBus instance;
    /**
     * toSerialized lets post run on any thread. PublishProcessor replays nothing, so subscribers
     * see only posts made after they subscribe.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        // Double-checked locking. The volatile on instance keeps another thread from seeing a
        // half-built RxBus.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Subscribes onNext to events of the given type, delivered on the main thread.
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> onNext) {
        return bus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }
}
