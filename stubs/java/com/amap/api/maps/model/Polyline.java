// Stand-in for AMap's Polyline: a line drawn on the map. The app only keeps a field of this type.
package com.amap.api.maps.model;

public class Polyline {
}
