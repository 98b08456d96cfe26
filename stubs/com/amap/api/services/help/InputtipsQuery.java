package com.amap.api.services.help;

/**
 * Stand-in for AMap's input-tips query: the typed keyword and a city.
 */
public class InputtipsQuery {

    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
