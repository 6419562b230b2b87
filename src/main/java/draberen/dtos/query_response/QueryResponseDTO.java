package draberen.dtos.query_response;

/**
 * Read-only holder for a reply's result member, such as a query reply's list.
 */
public class QueryResponseDTO<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
