/*
 * Runnable that shows a long toast with the path and group of a postcard that matched no route,
 * using the context held by ARouterCore.
 */
package app.route;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

public final class RouteNotFoundToast implements Runnable {
    public final Postcard postcard;

    public RouteNotFoundToast(Postcard postcard) {
        this.postcard = postcard;
    }

    @Override
    public final void run() {
        Toast.makeText(ARouterCore.context, new StringBuilder("There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]").toString(), Toast.LENGTH_LONG).show();
    }
}
