package unnamed;

/**
 * The proxies page's load generation: each load of the groups (LoadingFlagCoroutine) takes the
 * next {@code count}, and only the newest load clears the loading flag.
 */
public final class ProxyRuntimeToken {
    public int count;
}
