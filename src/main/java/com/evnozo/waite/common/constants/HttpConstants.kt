/*
 * Network timeouts, text and encoding literals, HTTP status codes, a browser user-agent string and
 * a privacy policy address.
 */
package com.evnozo.waite.common.constants

object HttpConstants {

    /**
     * Each timeout is 40000 ms, that is 40 seconds.
     */
    val CONNECT_TIMEOUT_MS = 40000
    val READ_TIMEOUT_MS = 40000
    val WRITE_TIMEOUT_MS = 40000

    val AMP = "&amp;"
    val AMPERSAND = "&"
    val ENCODING_UTF_8 = "UTF-8"
    val APPLICATION_JSON = "application/json"
    val EMPTY_JSON_BODY = "{}"
    val HTTP_PREFIX = "http://"
    val HTTPS_PREFIX = "https://"

    val SUCCESSFUL = 200
    val BAD_REQUEST = 400
    val NOT_AUTHENTICATED_CODE = 401
    val NOT_FOUND = 404
    val INTERNAL_SERVER_ERROR = 500

    /**
     * Only 401 and 404 are in this list; 400 and 500 are not.
     */
    val ERROR_CODES_HANDLED_LOCALLY: List<Int> = listOf(NOT_AUTHENTICATED_CODE, NOT_FOUND)
    val DEFAULT_USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36"

    val PRIVACY_POLICY = "http://policies.example/privacy/app/privacy-policy.pdf"
}
