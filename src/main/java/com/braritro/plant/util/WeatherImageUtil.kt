/*
 * Maps a weather code string to the drawable resource id shown for it.
 */
package com.braritro.plant.util

import com.braritro.plant.R

class WeatherImageUtil {

    companion object {

        fun getImgByKey(key : String?) : Int{
            // The code must match one of a fixed set of strings exactly. Null or any unlisted
            // code, such as "101", falls back to weather_200, the same image as code "200".
            return if(key == "100") {
                R.drawable.weather_100
            }else if(key == "200") {
                R.drawable.weather_200
            }else if(key == "300") {
                R.drawable.weather_300
            }else if(key == "400") {
                R.drawable.weather_400
            }else if(key == "404") {
                R.drawable.weather_404
            }else if(key == "500") {
                R.drawable.weather_500
            }else if(key == "600") {
                R.drawable.weather_600
            }else if(key == "700") {
                R.drawable.weather_700
            }else if(key == "800") {
                R.drawable.weather_800
            }else if(key == "900") {
                R.drawable.weather_900
            }else if(key == "950") {
                R.drawable.weather_950
            }else {
                //默认
                R.drawable.weather_200
            }
        }
    }

}
