/*
 * Callback contract for one network request, generic in the type the response is parsed into.
 */
package com.obraren.tool.network.response;

/**
 * The answer to one request: {@link #onSuccess} with the parsed result, or {@link #onFailure} with a code
 * (the HTTP status, or a negative code when no answer came or it could not be read) and a message.
 */
public interface IResponse<T> {

    void onSuccess(T t);

    void onFailure(String code, String msg);
}
