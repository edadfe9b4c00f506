// Stand-in for AMap's Inputtips (com.amap.api.services.help): the app only implements its listener
// and never asks for tips, so no tip search is offered by this stand-in.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
