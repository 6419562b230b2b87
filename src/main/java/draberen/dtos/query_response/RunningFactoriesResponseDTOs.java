/*
 * Defines a response type that is just a HashMap from String keys to arbitrary values.
 */
package draberen.dtos.query_response;

import java.util.HashMap;

public class RunningFactoriesResponseDTOs {
    public static class RunningFactoriesResponse extends HashMap<String, Object> {}
}
