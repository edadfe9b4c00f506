// Stand-in for AMap's RegeocodeResult: the app's listener takes one but never asks for it, so no
// reverse geocoding is offered by this stand-in.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
