/*
 * Chainable contract for adding named arguments and a callback, then passing a value to accept,
 * which returns a boolean.
 */
package app.webbridge;

import qs.common.Callback;

public  interface  JsChain {

    JsChain withArg(String k, Object v);

    boolean accept(Object value);

    JsChain withCallback(Callback<String, Object> callback);
}
