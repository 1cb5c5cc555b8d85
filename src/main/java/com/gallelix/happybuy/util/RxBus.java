/*
 * One static event bus for the whole app: post pushes an event, and ofType gives the stream of
 * events of one class.
 */
package com.gallelix.happybuy.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: post 的事件发给当时订阅了该类型的所有订阅者
 */
public class RxBus {

    /**
     * Serialized so that posts from several threads never overlap.
     */
    private static final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static void post(Object event) {
        bus.onNext(event);
    }

    public static <T> Observable<T> ofType(Class<T> type) {
        return bus.ofType(type);
    }
}
