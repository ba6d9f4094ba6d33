// Stand-in for the ad mediation core: the line item that an adapter serves, with its server extras.
package com.we.sdk.core.api.model;

import java.util.Map;

public interface ILineItem {
    Map<String, String> getServerExtras();
}
