package com.fenberex.doctor

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map Google Play services would hand a screen, which can't be had here (the maps library
 * finds no Play services and never creates its map): a GoogleMap over a delegate that records
 * what the screen's own code puts on it: markers, camera moves, the info window adapter and the
 * info window click listener. [deliverTo] hands it to the callbacks a SupportMapFragment holds
 * from getMapAsync, as the library does once its map is ready.
 */
class RecordingMap {
    val markers = mutableListOf<MarkerOptions>()
    val cameraTargets = mutableListOf<LatLng>()
    private var infoWindowAdapter: Any? = null
    private var infoWindowClickListener: Any? = null
    private val markerType: Class<*> =
        IGoogleMapDelegate::class.java.getMethod("addMarker", MarkerOptions::class.java).returnType

    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, args ->
            if (m.name == "newLatLng") ObjectWrapper.wrap(args!![0]) else ObjectWrapper.wrap(null)
        })
        map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, args ->
            when (m.name) {
                "clear" -> markers.clear()
                "addMarker" -> return@proxy marker((args!![0] as MarkerOptions).also { markers += it })
                "moveCamera" -> ObjectWrapper.unwrap<Any>(args!![0] as IObjectWrapper)?.let { cameraTargets += it as LatLng }
                "setInfoWindowAdapter" -> infoWindowAdapter = args!![0]
                "setOnInfoWindowClickListener" -> infoWindowClickListener = args!![0]
            }
            null
        })
    }

    /** Passes the map to every callback the fragment holds, as the maps library would. */
    fun deliverTo(activity: FragmentActivity, fragmentId: Int) {
        val fragment = activity.supportFragmentManager.findFragmentById(fragmentId) as SupportMapFragment
        val helper = field(fragment, SupportMapFragment::class.java) { it.type.name.startsWith(SupportMapFragment::class.java.name) }
        @Suppress("UNCHECKED_CAST")
        val pending = field(helper, helper.javaClass) { List::class.java.isAssignableFrom(it.type) } as MutableList<OnMapReadyCallback>
        val callbacks = pending.toList()
        pending.clear()
        callbacks.forEach { it.onMapReady(map) }
    }

    /** The info window the screen's adapter gives for the marker (its contents in the default frame). */
    fun infoWindow(index: Int): View {
        val adapter = infoWindowAdapter!!
        return adapter.javaClass.methods.filter { it.parameterTypes.contentEquals(arrayOf(markerType)) }
            .mapNotNull { it.isAccessible = true; ObjectWrapper.unwrap<Any>(it.invoke(adapter, marker(markers[index])) as IObjectWrapper) as View? }
            .single()
    }

    fun clickInfoWindow(index: Int) {
        val listener = infoWindowClickListener!!
        listener.javaClass.methods.single { it.parameterTypes.contentEquals(arrayOf(markerType)) && it.returnType == Void.TYPE }
            .apply { isAccessible = true }.invoke(listener, marker(markers[index]))
    }

    private fun marker(options: MarkerOptions): Any = proxy(markerType) { m, _ ->
        when (m.name) {
            "getSnippet" -> options.snippet
            "getPosition" -> options.position
            "getTitle" -> options.title
            "getId" -> "m" + markers.indexOf(options)
            else -> null
        }
    }

    private fun field(owner: Any, type: Class<*>, test: (java.lang.reflect.Field) -> Boolean): Any =
        type.declaredFields.single(test).apply { isAccessible = true }.get(owner)

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, handler: (Method, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            handler(m, args) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Long.TYPE -> 0L
                java.lang.Double.TYPE -> 0.0
                else -> null
            }
        } as T
}
