package app.mv.player;

import qs.uf.e0;
import qs.uf.f0;
import qs.uf.z;
import qs.xg.b_2;

/**
 * @Description 调度工具类
 */
public class SchedulerUtils {

    /**
     * Sets the subscribe-side and delivery schedulers in one call, so callers don't repeat both.
     */
    private static e0 applySchedulers(z upstream) {
        return upstream.G5(b_2.d()).Y3(qs.xf.a_2.c());
    }

    /**
     * One shared instance, cast to any T, since it changes only threads and never item types.
     */
    static final f0 transformer = upstream -> applySchedulers(upstream);

    public static <T> f0<T, T> getTransformer() {
        return (f0<T, T>) transformer;
    }

}
