/*
 * Sends the path as a GET, with the collected parameters added as the query string.
 */
package loot.inmall.common.network.builder;

import io.reactivex.Observable;
import loot.inmall.common.network.RetrofitConfig;

public class GetBuilder extends BaseBuilder<GetBuilder> {

    @Override
    protected Observable<String> send() {
        return RetrofitConfig.get(path, params);
    }
}
