/* Stand-in for the vivo union SDK's missed-order callback: gets the missed orders' numbers. */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void onMissOrders(List<String> orderNumbers);
}
