/*
 * Collects a relative path and string parameters through chained calls that return the concrete
 * builder type. build() wraps the subclass's send() so the network work runs on the io scheduler
 * and the result arrives on the Android main thread.
 */
package loot.inmall.common.network.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A request's path and parameters; build() sends it and answers the body on the main thread. */
public abstract class BaseBuilder<T extends BaseBuilder<T>> {

    protected String path;
    /**
     * Insertion order is kept for the request; a repeated key keeps its latest value.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        path = url.trim();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParams(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> map) {
        params.putAll(map);
        return (T) this;
    }

    public Observable<String> build() {
        return send().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected abstract Observable<String> send();
}
