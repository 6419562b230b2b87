package draberen.dtos.order;

import java.util.HashMap;

/**
 * Request and reply maps for the tag-details and order-info bctx posts; Jackson fills each reply
 * from any JSON object.
 */
public class GetOrderItemIdDTOs {
    public static class GetOrderTagDetailsByBctxRequest extends HashMap<String, Object> {}
    public static class GetOrderTagDetailsResponse extends HashMap<String, Object> {}
    public static class OrderInfoByBctxRequest extends HashMap<String, Object> {}
    public static class OrderInfoByBctxResponse extends HashMap<String, Object> {}
}
