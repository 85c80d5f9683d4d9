/*
 * Wraps Gson for JSON conversion. One shared instance, configured once at class load, handles
 * class and type-token parsing. Map parsing and serialization each build a fresh default Gson, so
 * only the shared instance applies the date pattern and disabled HTML escaping.
 */
package com.teltator.pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 描述: json解析工具类
 */
public class JsonUtils {

    public static final Gson GSON;

    static {
        GSON = createGson();
    }

    public static Gson createGson(){
       return new GsonBuilder()
                .disableHtmlEscaping()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }



    public static HashMap<String, String> parseMap(String json) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }



    public static <T> String toJson2(T object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }


    public static <T> T fromJson2(String str,Class<T> tClass) {
        return GSON.fromJson(str, tClass);
    }


    /**
     * The TypeToken keeps generic arguments such as ResultResponse<QueryBean>, which a plain Class
     * would erase.
     */
    public static <T> T fromJsonType(String str, TypeToken<T> typeToken) {
        return GSON.fromJson(str,typeToken.getType());
    }

}
