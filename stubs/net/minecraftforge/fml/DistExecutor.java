// Stand-in for Forge's DistExecutor; the host sets its dist.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /**
     * The dist is set by the host here, whereas Forge's comes from the running environment.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;

    public static <T> T unsafeCallWhenOn(Dist on, Supplier<Callable<T>> toRun) {
        if (on != dist) {
            return null;
        }
        try {
            return toRun.get().call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
