/*
 * Fetches the remote config asynchronously through Retrofit and copies the first DataModel into
 * the shared preferences that PdfConfig and ShowInterAdMaster read. Instance must be called to
 * store the context and start the request. The saved values only affect reads made after the
 * response arrives, and a failed request leaves earlier saved values untouched.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadDataConfig {
    private SubApiDataLoad mService;
    private List<DataModel> dataModelV1List;
    private Context mContext;

    public LoadDataConfig() {
        this.dataModelV1List = new ArrayList<>();
    }

    public void Instance(Context mContext) {
        this.mContext = mContext;
        mService = ApiDataLoad.getSOService();
        loadData();
    }

    private void loadData() {
        mService.getData().enqueue(new Callback<MyEntity>() {
            @Override
            public void onResponse(Call<MyEntity> call, Response<MyEntity> response) {
                // A response with no body or no model list is ignored, so earlier saved values
                // stay in place.
                if (response != null && response.body() != null && response.body().getDataModel() != null) {
                    dataModelV1List.clear();
                    dataModelV1List.addAll(response.body().getDataModel());
                    // An empty list saves nothing, and only the first entry is ever used.
                    if (!dataModelV1List.isEmpty()) {
                        saveData(mContext, dataModelV1List.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<MyEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Passing a null packageNameReplace to putString removes that key rather than storing a value.
     */
    private void saveData(Context context, DataModel dataModel) {
        SharedPreferences preferences = context.getSharedPreferences(PdfConfig.FILE_DATA_APP, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(PdfConfig.IS_ON_IN_STORE, dataModel.isAliveStore()).apply();
        preferences.edit().putInt(PdfConfig.AD_PRIORITY, dataModel.getAdPriority()).apply();
        preferences.edit().putInt(PdfConfig.TIME_SHOW_BETTWEN_IN_APP, dataModel.getTimeBettwenIn()).apply();
        preferences.edit().putString(PdfConfig.PACKAGE_NAME_RAPLACE, dataModel.getPackageNameReplace()).apply();
    }

}
