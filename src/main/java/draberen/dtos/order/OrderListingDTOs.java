package draberen.dtos.order;

import java.util.HashMap;

/**
 * Paged listing replies for orderListingV2 and oiAppOrderListing, each an untyped field map.
 */
public class OrderListingDTOs {
    public static class OrderListingResponseV2 extends HashMap<String, Object> {}
    public static class OIAppOrderListingResponse extends HashMap<String, Object> {}
}
