/*
 * Receives one request's outcome: the response value through onSuccess, or the failure through
 * onError.
 */
package pandapia.com.tengsen.panda.sent.basic.listener;

import io.reactivex.annotations.NonNull;

/**
 * 网络请求结果的回调
 */
public interface RequestListener<T, E> {
    void onSuccess(@NonNull T response);

    void onError(@NonNull Throwable throwable);
}
