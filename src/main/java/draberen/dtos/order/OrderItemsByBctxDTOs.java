package draberen.dtos.order;

import java.util.HashMap;

/**
 * Filter request posted by orderDetailsByBctx and its reply, both plain maps.
 */
public class OrderItemsByBctxDTOs {
    public static class OrderInfoByBctxFilterRequest extends HashMap<String, Object> {}
    public static class OrderInfoByBctxFilterResponse extends HashMap<String, Object> {}
}
