/*
 * An immutable start request that bundles the app state, the raw config, its check result and the
 * prepared profile bytes. copy builds a variant by taking chosen fields from an existing request.
 * equals compares each field through ContextElementsKt.areEqual, while hashCode hashes the byte array by its contents.
 */
package unnamed;

import java.util.Arrays;

public final class ProxyEngineStartRequest
{

    public final AppState appState;

    public final RawMihomoConfig rawConfig;

    public final RawConfigCheck rawConfigCheck;

    /**
     * The array reference is stored as passed, so later writes by the caller to the same array
     * show up in this request.
     */
    public final byte preparedMihomoProfileBytes[];

    public ProxyEngineStartRequest(AppState appstate, RawMihomoConfig yb3, RawConfigCheck wb3, byte abyte0[])
    {
        appState = appstate;
        rawConfig = yb3;
        rawConfigCheck = wb3;
        preparedMihomoProfileBytes = abyte0;
    }

    // Bits of i select which fields are taken from the source request.
    public static ProxyEngineStartRequest copy(ProxyEngineStartRequest proxyenginestartrequest, AppState appstate, RawMihomoConfig yb3, RawConfigCheck wb3, byte abyte0[], int i)
    {
        // With i = 6 (bits 2 and 4), rawConfig and rawConfigCheck come from the source, while
        // appState and the bytes come from the arguments.
        AppState appstate1 = appstate;
        if ((i & 1) != 0)
        {
            appstate1 = proxyenginestartrequest.appState;
        }
        RawMihomoConfig rawconfig = yb3;
        if ((i & 2) != 0)
        {
            rawconfig = proxyenginestartrequest.rawConfig;
        }
        RawConfigCheck rawconfigcheck = wb3;
        if ((i & 4) != 0)
        {
            rawconfigcheck = proxyenginestartrequest.rawConfigCheck;
        }
        byte abyte1[] = abyte0;
        if ((i & 8) != 0)
        {
            abyte1 = proxyenginestartrequest.preparedMihomoProfileBytes;
        }
        // These calls throw if the source request is null, even when i is 0, and if the chosen
        // appState is null. rawConfig, rawConfigCheck and the bytes may stay null.
        proxyenginestartrequest.getClass();
        appstate1.getClass();
        return new ProxyEngineStartRequest(appstate1, rawconfig, rawconfigcheck, abyte1);
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
label0:
            {
                boolean flag;
label1:
                {
                    if ((obj instanceof ProxyEngineStartRequest))
                    {
                        obj = (ProxyEngineStartRequest)obj;
                        // Any failed check or a non-request object falls through to return false;
                        // all four checks must pass.
                        if (ContextElementsKt.areEqual(appState, ((ProxyEngineStartRequest) (obj)).appState) && ContextElementsKt.areEqual(rawConfig, ((ProxyEngineStartRequest) (obj)).rawConfig) && ContextElementsKt.areEqual(rawConfigCheck, ((ProxyEngineStartRequest) (obj)).rawConfigCheck))
                        {
                            flag = ContextElementsKt.areEqual(preparedMihomoProfileBytes, ((ProxyEngineStartRequest) (obj)).preparedMihomoProfileBytes);
                            break label1;
                        }
                    }
                    return false;
                }
                if (flag)
                {
                    break label0;
                }
                return false;
            }
        }
        // Reached for the same reference or when every field matched.
        return true;
    }

    public final int hashCode()
    {
        // appState is assumed non-null here, which copy enforces; the other fields contribute 0
        // when null.
        int i = appState.hashCode() * 31;
        RawMihomoConfig yb3 = rawConfig;
        int j = (i + (yb3 == null ? 0 : yb3.hashCode())) * 31;
        RawConfigCheck wb3 = rawConfigCheck;
        int k = (j + (wb3 == null ? 0 : wb3.hashCode())) * 31;
        byte abyte0[] = preparedMihomoProfileBytes;
        // Arrays.hashCode hashes the byte contents, so two requests with equal bytes in different
        // arrays hash alike.
        return k + (abyte0 != null ? Arrays.hashCode(abyte0) : 0);
    }

    public final String toString()
    {
        // Arrays.toString prints every byte and prints "null" for a missing array.
        String s = Arrays.toString(preparedMihomoProfileBytes);
        StringBuilder stringbuilder = new StringBuilder("ProxyEngineStartRequest(appState=");
        stringbuilder.append(appState);
        stringbuilder.append(", rawConfig=");
        stringbuilder.append(rawConfig);
        stringbuilder.append(", rawConfigCheck=");
        stringbuilder.append(rawConfigCheck);
        stringbuilder.append(", preparedMihomoProfileBytes=");
        stringbuilder.append(s);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
