/*
 * Lets the user pick a point on a Google map and hands it back to the calling activity as a
 * result. Once Play services are confirmed, the map fragment loads asynchronously. Each time the
 * camera settles, onCameraIdle redraws one marker at the center and looks up an address for that
 * point over HTTP, filling the title, subtitle and the stored selection. A text search through the
 * Places client fills the bottom list, and picking an item moves the camera there. Device location
 * comes from the fused provider's last known fix, or from live updates that stop after the first
 * fix. Confirming puts the name, coordinates and country code into the result intent.
 */
package com.braritro.googlemaplib

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.api.net.SearchByTextResponse
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.NetworkUtil
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.MultipleStatusView
import com.braritro.commonui.edittext.EditTextSearch
import com.braritro.commonui.view.ToastUtils
import com.braritro.googlemaplib.bean.GecodeApiItem
import com.braritro.googlemaplib.bean.GecodeApiResult
import com.braritro.googlemaplib.bean.GoogleMapUtils
import com.braritro.googlemaplib.bean.SelectPoiItemBean
import com.braritro.googlemaplib.dialog.GoogleMapItemAdapter
import com.braritro.googlemaplib.dialog.GoogleNosupportDialog
import com.braritro.language.MultiLanguageHelper
import com.braritro.util.ScreenUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The route path lets other modules open this screen by path through the ARouter navigation
 * library instead of naming the class.
 */
@Route(path = "/power_map/LocationMapActivity")
class GoogleMapActivity : GoogleMapPermissionActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener, GoogleMap.OnMyLocationButtonClickListener,
    View.OnClickListener, GoogleMapItemAdapter.OnItemClickListener,
    GoogleMap.OnCameraIdleListener {
    /**
     * Set only in initBySupportMap when Play services are available, so searchByText must not run
     * on the unsupported path.
     */
    private lateinit var placesClient: PlacesClient

    /**
     * Set with placesClient. It serves both the last-known-location lookup and the live updates
     * started in startLocationUpdates.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Created on the first reverse-geocode request and reused for every later one.
     */
    private var mGeocodeApiClient: OkHttpClient? = null
    /**
     * The point that confirm returns. showLocationTitle replaces it, and a null argument leaves
     * the old value in place.
     */
    private var mCurrentSelectPoiItem: SelectPoiItemBean? = null
    /**
     * Holds the latest reverse-geocode call so the next camera stop can cancel it before sending a
     * new one.
     */
    private var mCurrentRequest: Call? = null
    /**
     * Country short name, taken from the first search result or from the reverse-geocode result,
     * and returned as COUNTRY_ACTIVITY_CODE.
     */
    var country: String? = null
    /**
     * Bottom list adapter. It holds the Places search results and the selected position that
     * onItemClicked reads.
     */
    private var mAmapItemAdapter: GoogleMapItemAdapter? = null

    /**
     * The single center marker. drawMarkers removes it before adding a new one.
     */
    private var mMarker: Marker? = null
    private var mllSearchDataTop: LinearLayout? = null
    private var ml_status: MultipleStatusView? = null
    private var mTvCancelSearch: TextView? = null
    private var mTvLocationTitle: TextView? = null
    private var mTvLocationSubTitle: TextView? = null
    private var ed_search_edittext: EditTextSearch? = null
    private var rl_bottom_list: RecyclerView? = null
    /**
     * A one-shot flag set when a search result is picked. It tells the next onCameraIdle to skip
     * the address lookup, because the title already comes from the chosen place.
     */
    private var isSelectSearchDataPoi = false

    /**
     * Called from onCameraIdle with the camera target, so the marker follows the map center.
     * Removing the previous marker first keeps at most one marker from this method on the map.
     */
    private fun drawMarkers(latitude: Double, longitude: Double) {
        val mMarkerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
        mMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_googlemap_mark))
        mMarkerOptions.draggable(true)
        if (mMarker != null) {
            mMarker!!.remove()
        }
        // Stays null if the map is not ready yet, because addMarker is called through a null-safe
        // mGoogleMap.
        mMarker = mGoogleMap?.addMarker(mMarkerOptions)
        mMarker?.showInfoWindow()
    }

    /**
     * Builds the confirm result. The name falls back to an empty string, and latitude and
     * longitude are added only when they are non-null. Country is always put, even when null. With
     * no selection yet, only the country extra is sent.
     */
    private fun goBack() {
        val intent = Intent()

        mCurrentSelectPoiItem?.let { poiItem ->
            intent.putExtra(IntentConstant.MAP_ADDRESS, poiItem.name ?: "")
            poiItem.latitude?.let {
                intent.putExtra(IntentConstant.MAP_LAT, it)
            }
            poiItem.longitude?.let {
                intent.putExtra(IntentConstant.MAP_LONG, it)
            }
        }
        intent.putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, country)

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Overrides the parent's permission hook. isLocateMe is true when the locate-me button calls
     * it, and that makes the device position win over any target passed in the intent.
     */
    @SuppressLint("MissingPermission")
    override fun initMapAfterPermission(isLocateMe: Boolean) {
        // If location services are off, the permission error is shown and no location is
        // requested.
        if (!isLocationEnabled(this)) {
            showMissingPermissionError()
        } else {
            val lastLocation = fusedLocationProviderClient.lastLocation
            lastLocation.addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val location: Location? = task.result
                    firstLocationSucceed(location, isLocateMe)
                } else {
                    // A failed last-location task is treated like a device without map support, so
                    // the dialog ends the screen.
                    showNotSupportDialog()
                }
            }
        }
    }

    /**
     * Routes the first fix. With isLocateMe and no cached location, it starts live updates, and
     * those later go through moveToCurrentOrTargetLocation. A nonzero intent target still wins
     * there.
     */
    private fun firstLocationSucceed(location: Location?, isLocateMe: Boolean) {
        if (isLocateMe) {
            if (location != null) {
                moveToPosition(location.latitude, location.longitude)
            } else {
                //未开启定位的
                startLocationUpdates()
            }
        } else {
            moveToCurrentOrTargetLocation(location)
        }
    }

    /**
     * Picks a short display name from a reverse-geocode result. Example: components ["12" typed
     * street_number, "Main St" typed route] give "Main St". If the first component is not a number
     * or plus code, its long name is used. When that name is empty, the second space-separated
     * token of the plus code's compound_code is used, so "X Y Z" gives "Y". Every missing or empty
     * case gives an empty string.
     */
    private fun getNameFormGecode(data: GecodeApiItem?): String {
        data?.let { responseData ->
            responseData.address_components?.let { list ->
                if (list.isEmpty()) return ""
                //查找第一个地址分量类型为STREET_NUMBER或PLUS_CODE的地址
                return if ((list[0].types.contains("street_number") || list[0].types.contains("plus_code")) && list.size > 1) {
                    list[1].long_name
                }
                //如果第一个地址分量不是STREET_NUMBER或PLUS_CODE，则返回第一个地址分量的长名称
                else {
                    if (list[0].long_name.isNullOrEmpty()) {
                        responseData.plus_code?.compound_code?.split(" ")?.let {
                            if (it.size > 1) {
                                it[1] ?: ""
                            } else {
                                ""
                            }
                        } ?: ""
                    } else {
                        list[0].long_name
                    }
                }
            } ?: return ""
        } ?: return ""
    }

    /**
     * Uses the decor view's window token, so it hides the keyboard no matter which view has focus.
     */
    private fun hideSoftInput() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            window.decorView.windowToken,
            0
        )
    }

    /**
     * Wires the bottom panel. The confirm, cancel, locate and search-cancel views all route to
     * onClick, and search submissions show the results panel and start a Places text search.
     */
    private fun initBottomView() {
        ml_status = findViewById(R.id.ml_status)
        findViewById<View>(R.id.btn_googlemap_cancle).setOnClickListener(this)
        findViewById<View>(R.id.iv_google_location).setOnClickListener(this)
        findViewById<View>(R.id.tv_map_confirm).setOnClickListener(this)
        mTvCancelSearch = findViewById(R.id.tv_map_search_cancel)
        mTvCancelSearch?.setOnClickListener(this)
        // Caps the cancel label at a quarter of the screen width, with a floor of 30 dp. Example:
        // on a 1080 px screen the cap is 270 px, which beats 30 dp whenever that comes to fewer
        // pixels.
        mTvCancelSearch?.maxWidth =
            (ScreenUtils.getScreenWidth(this) / 4).coerceAtLeast(
            ScreenUtils.dpToPx(
                this,
                30f
            )
        )
        mllSearchDataTop = findViewById(R.id.ll_map_search_data)
        mTvLocationTitle = findViewById(R.id.tv_location_title)
        mTvLocationSubTitle = findViewById(R.id.tv_location_sub_title)
        ed_search_edittext = findViewById(R.id.ed_search_edittext)
        ed_search_edittext!!.setOnTextSearchListener({
            //清除
        }) { text ->
            //搜索
            if (text != null) {
                showSearchData()
                searchByText(text)
            }
        }
        rl_bottom_list = findViewById(R.id.rl_bottom_list)
        // The adapter reports taps back to this activity through onItemClicked.
        mAmapItemAdapter = GoogleMapItemAdapter(this)
        mAmapItemAdapter?.listener = this
        rl_bottom_list?.adapter = mAmapItemAdapter
        rl_bottom_list?.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The lateinit clients are created only when Play services report success. Otherwise the
     * not-supported dialog ends the screen before any map or search code can reach them.
     */
    private fun initBySupportMap() {
        if (isSupportGoogleMap()) {
            //谷歌地图
            val mapFragment = supportFragmentManager.findFragmentById(R.id.map_google)
            if (mapFragment != null && mapFragment is SupportMapFragment) {
                mapFragment.getMapAsync(this)
            }
            // Places is initialized with the new Places API enabled, which searchByText's
            // SearchByTextRequest relies on. A missing key is passed as an empty string.
            Places.initializeWithNewPlacesApiEnabled(
                applicationContext,
                GoogleMapUtils.getGoogleKey(this) ?: ""
            )
            placesClient = Places.createClient(this)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        } else {
            showNotSupportDialog()
        }
    }

    /**
     * When the theme is not dark, it turns on light status and navigation bars, so their icons are
     * drawn dark against a light background.
     */
    private fun initSystemBarColor() {
        // 根据主题设置状态栏字体和图标颜色
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView.rootView)
        windowInsetsController.isAppearanceLightStatusBars = !ThemeModeManager.getInstance().isDarkTheme

        // 根据主题设置导航栏字体和图标颜色
         windowInsetsController.isAppearanceLightNavigationBars = !ThemeModeManager.getInstance().isDarkTheme
    }

    /**
     * Only ConnectionResult.SUCCESS counts as supported. Any other result code leads to the
     * not-supported dialog.
     */
    private fun isSupportGoogleMap(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val checkGooglePlayServices = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return checkGooglePlayServices == ConnectionResult.SUCCESS
    }

    val TAG = "GoogleMapActivity"
    /**
     * A target passed in the intent takes precedence over the device location. Both extras default
     * to 0.0, so a caller point of exactly 0.0, 0.0 is treated as no target. With no target and no
     * location, live updates are started.
     */
    private fun moveToCurrentOrTargetLocation(location: Location?) {
        val lat = intent.getDoubleExtra(IntentConstant.MAP_LAT, 0.0)
        val lon = intent.getDoubleExtra(IntentConstant.MAP_LONG, 0.0)
        if (lat == 0.0 && lon == 0.0) {
            if (location != null) {
                moveToPosition(location.latitude, location.longitude)
            } else {
                //未开启定位的
                startLocationUpdates()
            }
        } else {
            moveToPosition(lat, lon)
        }
    }

    /**
     * Moves the camera instantly at zoom 16. When the move settles, onCameraIdle redraws the
     * marker and looks up the address. Nothing happens while the map is null.
     */
    private fun moveToPosition(latitude: Double, longitude: Double) {
        val clickLatlon = LatLng(latitude, longitude)

        val mGoogleMap = this.mGoogleMap
        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(clickLatlon, 16f))
    }

    /**
     * Clears the query and hides both the cancel label and the results panel. The adapter keeps
     * its last results.
     */
    private fun restoreSearchBefore() {
        ed_search_edittext!!.setText("")
        mTvCancelSearch!!.visibility = View.GONE
        mllSearchDataTop!!.visibility = View.GONE
    }

    /**
     * Searches with the text around the current camera center. It returns early if the map or
     * camera is not available yet.
     */
    private fun searchByText(key: String) {
        UmengEventManager.trackEvent(this, "map_search_by_text", mutableMapOf("mapType" to "google"))
        val mGoogleMap = this.mGoogleMap
        val cameraPosition = mGoogleMap?.cameraPosition ?: return
        // The bias circle has a radius of 50000 m, which is 50 km, around the camera target. It
        // favours nearby results but does not exclude farther ones.
        cameraPosition.target?.let { neLocation ->
            val circle = CircularBounds.newInstance(
                LatLng(neLocation.latitude, neLocation.longitude),
                50000.0
            )
            // 地理搜索文本 request
            val searchByTextRequest = SearchByTextRequest.builder(
                key,
                listOf(
                    Place.Field.NAME,
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.TYPES
                )
            )
                .setMaxResultCount(55)
                .setLocationBias(circle)
                .build()

            // The listeners below run on the main thread, so they update views directly, unlike
            // the OkHttp callback in startToFindPlace.
            val searchByTextResponse = placesClient.searchByText(searchByTextRequest)

            searchByTextResponse.addOnSuccessListener { response: SearchByTextResponse ->
                    val places = response.places
                    // The adapter is refilled before the empty check, so an empty response also
                    // clears the old list.
                    mAmapItemAdapter?.setPlaces(places)
                    if (places.isNotEmpty()) {
                        ml_status?.showContent()
                        // Only the first result is scanned for a country component. When it has
                        // none, country keeps its previous value.
                        val list = places[0].addressComponents?.asList()
                        val size = list?.size ?: 0

                        // 从第一个结果的地址分量中取国家代码
                        for (i in 0 until size) {
                            val types = list?.get(i)?.types
                            val typeCount = types?.size ?: 0
                            for (j in 0 until typeCount) {
                                if ("country" == types?.get(j)) {
                                    country = list?.get(i)?.shortName
                                    break
                                }
                            }

                        }

                    } else ml_status?.showEmpty()

                }
                .addOnFailureListener {
                    //失败
                    ml_status?.showEmpty()
                    // On failure the list is cleared with null and the empty state is shown.
                    mAmapItemAdapter?.setPlaces(null)
                }.addOnCompleteListener {
                    //结束
                    dismissLoading()
                }
        }


    }

    /**
     * 显示选中位置的名称和地址
     */
    fun showLocationTitle(place: SelectPoiItemBean?) {
        // A non-null place becomes the selection that confirm returns. A null place only blanks
        // the two labels and keeps the previous selection.
        if (place != null) {
            mCurrentSelectPoiItem = place
            mTvLocationTitle?.text = place.name
            mTvLocationSubTitle?.text = place.address
        } else {
            mTvLocationTitle!!.text = ""
            mTvLocationSubTitle!!.text = ""
        }
    }

    /**
     * Tapping the dialog's button ends the screen with RESULT_OK and MAP_NOT_SUPPORT set to true,
     * so the caller must check that flag before reading coordinates.
     */
    private fun showNotSupportDialog() {
        GoogleNosupportDialog().apply {
            setOnClickedListener(object : GoogleNosupportDialog.OnClickedListener {
                override fun onGotIt() {
                    val intent = Intent()
                    intent.putExtra(IntentConstant.MAP_NOT_SUPPORT, true)
                    this@GoogleMapActivity.setResult(RESULT_OK, intent)
                    this@GoogleMapActivity.finish()
                }
            })
        }.show(supportFragmentManager)
    }

    /**
     * Opened when a search is submitted. restoreSearchBefore hides both views again.
     */
    private fun showSearchData() {
        mTvCancelSearch!!.visibility = View.VISIBLE
        mllSearchDataTop!!.visibility = View.VISIBLE

    }

    /**
     * Set on each call to startLocationUpdates. onDestroy checks isInitialized before removing it,
     * because updates may never have started.
     */
    private lateinit var locationCallback: LocationCallback

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Create a location callback.
        locationCallback = object : LocationCallback() {
            // When location turns unavailable, it stops updates and shows the not-supported dialog
            // if the network is up. Without a network it shows a toast instead.
            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
                if (!availability.isLocationAvailable) {
                    dismissLoading()
                    // Updates are also removed here, so an unavailable provider does not keep
                    // calling back.
                    fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    if (NetworkUtil.isNetworkAvailable(this@GoogleMapActivity)) {
                        showNotSupportDialog()

                    } else {
                        ToastUtils.showErrorMsg(
                            this@GoogleMapActivity,
                            this@GoogleMapActivity.getString(com.braritro.commonui.R.string.string_net_unavailable)
                        )
                    }

                }
            }

            // Acts as a one-shot request. The first non-empty batch removes the callback, and its
            // first location goes through moveToCurrentOrTargetLocation.
            override fun onLocationResult(result: LocationResult) {
                if (result.locations.size > 0) {
                    dismissLoading()
                    fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    val mLastLocation = result.locations[0]
                    moveToCurrentOrTargetLocation(mLastLocation)
                }

            }

        }
        // Requests a fix every 10 seconds, which is 10 × 1000 ms. In practice only the first
        // result is used.
        val locationRequest = LocationRequest.Builder(DateUtils.SECOND_IN_MILLIS * 10).build()
        val fineLocationPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either fine or coarse permission is enough. The check runs before showLoading, so a
        // denied start leaves no loading view open.
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED && coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            showMissingPermissionError()
            return
        }
        // The callback above closes this loading view on both the result path and the unavailable
        // path.
        showLoading()

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
    /**
     * 通过中心点查找地址
     **/
    private fun startToFindPlace(latLng: LatLng) {
        // Looks up an address for the camera center through the Geocoding web service, sending the
        // app's language code and limiting results to street_address or route types.
        UmengEventManager.trackEvent(this, "map_location", mutableMapOf("mapType" to "google"))
        val apiKey = GoogleMapUtils.getGoogleKey(this) ?: ""
        //https://maps.googleapis.com/maps/api/geocode/json?latlng=40.714224,-73.961452&key=YOUR_API_KEY&language=LANGUAGE_CODE&result_type=street_address
        val requestUrl =
            "https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                    "${latLng.latitude},${latLng.longitude}&key=$apiKey&language=${MultiLanguageHelper.getPublicShortLanguage()}&result_type=street_address|route"
        if (mGeocodeApiClient == null) {
            mGeocodeApiClient = OkHttpClient()
        }
        val request: Request = Request.Builder()
            .url(requestUrl)
            .build()
        try {
            // The earlier call is cancelled, so a fast series of camera stops keeps only the
            // latest lookup. A cancelled call reports through onFailure and is only logged there.
            if (mCurrentRequest != null && !mCurrentRequest!!.isCanceled()) {
                mCurrentRequest?.cancel()
            }

            mCurrentRequest = mGeocodeApiClient?.newCall(request)
            // enqueue runs the callbacks on an OkHttp worker thread. That is why country and the
            // title are set through runOnUiThread.
            mCurrentRequest?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    LogUtils.i(TAG, "Request failed: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val responseData: String? = response.body?.string()
                        if (responseData != null) {
                            LogUtils.d(TAG, "Response: $responseData")
                            val data = GsonUtil.fromJson2Object(responseData, GecodeApiResult::class.java)
                            //通过geocoding api查询地址信息
                            if ("OK" == data?.status) {
                                data?.results?.let { list ->
                                    if (list.isNotEmpty()) {
                                        // 取最后一个street_address或route类型的结果，否则取第一个
                                        val formatResult = list.lastOrNull { result ->
                                            result.types?.contains("street_address") == true ||
                                                result.types?.contains("route") == true
                                        }
                                            ?: list.first()
                                        // The stored coordinates are the queried camera center,
                                        // not the geocoded location of the result.
                                        val latitude = latLng.latitude
                                        val longitude = latLng.longitude
                                        val name = getNameFormGecode(formatResult)
                                        val addressDesc = formatResult?.formatted_address

                                        val addressComponents = formatResult?.address_components
                                        if (addressComponents != null) {
                                            val size = addressComponents.size
                                            // 从地址分量中取国家代码
                                            for (i in 0 until size) {
                                                val types = addressComponents[i].types
                                                val typeCount = types.size
                                                for (j in 0 until typeCount) {
                                                    if ("country" == types[j]) {
                                                        val code = addressComponents[i].short_name
                                                        runOnUiThread { country = code }
                                                        break
                                                    }
                                                }

                                            }
                                        }
                                        runOnUiThread {
                                            showLocationTitle(
                                                SelectPoiItemBean(
                                                    latitude,
                                                    longitude,
                                                    name,
                                                    addressDesc
                                                )
                                            )
                                        }
                                    } else {
                                        LogUtils.d(TAG, "data?.results is empty")
                                    }
                                } ?: LogUtils.d(TAG, "data?.results is empty")

                            } else {
                                LogUtils.d(TAG, "status is not ok, ${data?.status ?: ""}")
                            }
                        }
                    } else {
                        LogUtils.d(TAG, "Request failed with status code: ${response.code}")
                        response.close()
                    }
                    // Runs on the success path and on the non-success path. isFinishing stops it
                    // from touching the loading view while the screen is closing.
                    runOnUiThread {
                        if (!isFinishing) {
                            dismissLoading()
                        }
                    }
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.i(TAG, "error : ${e.message}")
        }
    }

    /**
     * Fired after every camera move, whether from the user, moveToPosition or a picked search
     * result. The marker is always redrawn. The address lookup runs unless a picked result set the
     * one-shot flag, and that flag is cleared here.
     */
    override fun onCameraIdle() {
        LogUtils.i(TAG, "onCameraIdle == onCameraIdle")
        val cameraPosition = mGoogleMap?.cameraPosition ?: return
        val target = cameraPosition.target ?: return
        drawMarkers(target.latitude, target.longitude)
        dismissLoading()
        if (!isSelectSearchDataPoi) {
            startToFindPlace(target)
        } else {
            isSelectSearchDataPoi = false
        }
    }

    override fun onClick(view: View) {
        // Ignores the tap when ClickUtils.isDoubleClick reports true, so one fast double tap
        // cannot, for example, confirm twice.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.btn_googlemap_cancle -> {
                // Finishes without calling setResult, so the caller gets the default cancelled
                // result.
                finish()
            }

            R.id.tv_map_confirm -> {
                goBack()
            }

            R.id.iv_google_location -> {
                // Re-runs the location lookup with isLocateMe true, so the device position is
                // preferred over the intent target.
                initMapAfterPermission(true)
            }

            R.id.tv_map_search_cancel -> {
                hideSoftInput()
                restoreSearchBefore()
            }
        }
    }

    /**
     * The views are set up before initBySupportMap, because the not-supported path and the map
     * callbacks use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        setContentView(R.layout.activity_power_google_map)
        initSystemBarColor()
        initBottomView()
        initBySupportMap()
    }

    /**
     * Removes live updates only if startLocationUpdates created a callback. This path only runs
     * after fusedLocationProviderClient has been set.
     */
    override fun onDestroy() {
        if (::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroy()
    }

    /**
     * Marks the tapped row, checks that it is in range, and closes the search panel. It then moves
     * the camera to the place and shows its name and address as the selection.
     */
    override fun onItemClicked(position: Int) {
        mAmapItemAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        val selectIndex = mAmapItemAdapter?.selectedPosition ?: -1
        if (selectIndex != -1) {
            mAmapItemAdapter?.places?.let {
                if (it.size > selectIndex) {
                    // Set before the camera move so the resulting onCameraIdle keeps this place's
                    // title instead of looking up an address.
                    isSelectSearchDataPoi = true
                    val place: Place = it[selectIndex]
                    //隐藏搜索还原按钮
                    restoreSearchBefore()
                    // A place without coordinates does not move the camera. Its name and address
                    // are still shown, with null latitude and longitude.
                    place.latLng?.let { latLng ->
                        moveToPosition(latLng.latitude, latLng.longitude)
                    }
                    showLocationTitle(
                        SelectPoiItemBean(
                            place.latLng?.latitude,
                            place.latLng?.longitude,
                            place.name,
                            place.address
                        )
                    )
                } else {
                    LogUtils.d(TAG, "it.size > selectIndex is not true")
                }
            }
                ?: LogUtils.d(TAG, "onItemClicked dataNearByList is null")
        }
    }

    /**
     * Called once getMapAsync in initBySupportMap delivers the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before enableMyLocation and the listeners, since later steps read the map through
        // mGoogleMap.
        mGoogleMap = googleMap
        enableMyLocation()
        googleMap.apply {
            // The built-in zoom and my-location buttons are hidden. The layout's own locate button
            // goes through onClick instead.
            mapType = GoogleMap.MAP_TYPE_NORMAL
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            setOnMarkerDragListener(this@GoogleMapActivity)
            setOnMyLocationButtonClickListener(this@GoogleMapActivity)
            setOnCameraIdleListener(this@GoogleMapActivity)
        }
    }

    /**
     * The three drag callbacks only log. The selection follows the camera center, not a dragged
     * marker.
     */
    override fun onMarkerDrag(marker: Marker) {
        LogUtils.i(TAG, "onMyLocationClick" + marker.position)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        LogUtils.i(TAG, "onMyLocationClick" + marker.position)
    }

    override fun onMarkerDragStart(marker: Marker) {
        LogUtils.i(TAG, "onMyLocationClick" + marker.position)
    }

    /**
     * Moves the camera to its own current target. Returning false lets the map run its default
     * my-location handling.
     */
    override fun onMyLocationButtonClick(): Boolean {
        val mGoogleMap = this.mGoogleMap ?: return false
        val cameraPosition = mGoogleMap.cameraPosition
        cameraPosition.target.let { neLocation ->
            moveToPosition(neLocation.latitude, neLocation.longitude)
        }
        return false
    }

}
