/*
 * Request and reply of deleteOrdersByBctx, each a map of raw JSON fields.
 */
package draberen.dtos.order;

import java.util.HashMap;

public class DeleteOrderDTOs {
    public static class DeleteOrderByBctxRequest extends HashMap<String, Object> {}
    public static class DeleteOrdersByBctxResponse extends HashMap<String, Object> {}
}
