/*
 * Sends the collected parameters as a url-encoded form body in a POST to the path.
 */
package loot.inmall.common.network.builder;

import io.reactivex.Observable;
import loot.inmall.common.network.RetrofitConfig;

/** A form POST. */
public class PostBuilder extends BaseBuilder<PostBuilder> {

    @Override
    protected Observable<String> send() {
        return RetrofitConfig.post(path, params);
    }
}
