package draberen.dtos.order;

import java.util.HashMap;

/**
 * One item id as a map; a list of them posts as a JSON array.
 */
public class OrderIdDefinitions {
    public static class BaseOrderItemId extends HashMap<String, Object> {}
}
