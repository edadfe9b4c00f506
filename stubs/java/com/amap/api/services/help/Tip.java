// Stand-in for AMap's Tip: an input tip; the app only names the type.
package com.amap.api.services.help;

public class Tip {
}
