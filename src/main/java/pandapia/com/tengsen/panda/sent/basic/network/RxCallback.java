/*
 * Gives empty onSubscribe and onComplete so subclasses only write onNext and onError; the
 * Disposable handed to onSubscribe is not stored.
 */
package pandapia.com.tengsen.panda.sent.basic.network;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 请求的订阅者，子类只需实现onNext和onError
 */
public abstract class RxCallback<T, E> implements Observer<T> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
