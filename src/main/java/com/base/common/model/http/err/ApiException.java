package com.base.common.model.http.err;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request with its ERROR code: the HTTP status for an error response, PARSE_ERR for a
 * body that could not be read, NETWORK_ERROR when the server was not reached, UNKNOWN_ERR
 * otherwise.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause) {
        // The cause's message becomes this exception's message and may be null.
        super(cause.getMessage(), cause);
        this.code = codeOf(cause);
    }

    public int getCode() {
        return code;
    }

    private static int codeOf(Throwable e) {
        if (e instanceof HttpException) {
            return ((HttpException) e).code();
        }
        // Checked before IOException, because Jackson's JsonProcessingException is an IOException
        // and would otherwise count as a network error.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof JsonProcessingException) {
            return ERROR.PARSE_ERR;
        }
        if (e instanceof IOException) {
            return ERROR.NETWORK_ERROR;
        }
        return ERROR.UNKNOWN_ERR;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
