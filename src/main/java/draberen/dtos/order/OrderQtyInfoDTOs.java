package draberen.dtos.order;

import java.util.HashMap;

/**
 * Quantity details reply for a posted id list, held as a map.
 */
public class OrderQtyInfoDTOs {
    public static class OrderQtyInfoByOrderIds extends HashMap<String, Object> {}
}
