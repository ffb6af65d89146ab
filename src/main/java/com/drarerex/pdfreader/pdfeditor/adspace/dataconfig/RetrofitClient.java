/*
 * Builds a new Retrofit on every call for the given base URL, with Gson turning response bodies
 * into objects.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit getClient(String baseUrl) {
        // Retrofit's builder rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
