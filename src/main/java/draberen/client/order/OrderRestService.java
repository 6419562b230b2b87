/*
 * Declares the asynchronous client contract for order operations: listing, detail and minimal-info
 * lookups, insert, update, cancel and delete, search filters, and order configuration. Each method
 * returns a CompletionStage, so callers chain on results instead of blocking. Requests are passed
 * either as dedicated DTOs or as a partner code or bctx string, sometimes with a multi-valued
 * query map. Guice supplies OrderRestServiceImpl wherever this interface is injected without an
 * explicit binding.
 */
package draberen.client.order;

import com.google.inject.ImplementedBy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;

import draberen.dtos.models.OrderTemplateDTO;
import draberen.dtos.order.DeleteOrderDTOs;
import draberen.dtos.order.GetOrderItemIdDTOs;
import draberen.dtos.order.OrderColorLevelBctxDTOs;
import draberen.dtos.order.OrderConfigDTOs;
import draberen.dtos.order.OrderDTOs;
import draberen.dtos.order.OrderDetailDTOs;
import draberen.dtos.order.OrderIdDefinitions;
import draberen.dtos.order.OrderItemInfoDTOs;
import draberen.dtos.order.OrderItemsByBctxDTOs;
import draberen.dtos.order.OrderListingDTOs;
import draberen.dtos.order.OrderQtyInfoDTOs;
import draberen.dtos.order.OrderRequestDTOs;
import draberen.dtos.order.OrderUpdateDTOs;
import draberen.dtos.order.SearchDTOs;

import play.libs.F;

@ImplementedBy(OrderRestServiceImpl.class)
public interface OrderRestService {

    /**
     * The query map is multi-valued, so one parameter name can carry several values.
     */
    CompletionStage<OrderDTOs.OrderItemsResponse> orderItems(String partnerCode, Map<String, List<String>> queryParams);

    CompletionStage<OrderItemsByBctxDTOs.OrderInfoByBctxFilterResponse> orderDetailsByBctx(String partnerCode, OrderItemsByBctxDTOs.OrderInfoByBctxFilterRequest orderInfoByBctxFilterRequest);

    CompletionStage<OrderRequestDTOs.InsertOrUpdateOrderResponse> insertOrUpdateOrder(OrderRequestDTOs.InsertOrUpdateOrderRequest insertOrUpdateOrderRequest);

    CompletionStage<OrderRequestDTOs.CancelOrderResponse> cancelOrder(OrderRequestDTOs.CancelOrderRequest cancelOrderRequest);

    /**
     * Takes the same request type as orderFieldsListing and differs only in the response type, so
     * one request object can feed either call.
     */
    CompletionStage<SearchDTOs.OrderFieldsListingResponseDTOV2> orderFieldsListingV2(SearchDTOs.OrderFieldsListingRequestDTO orderFieldsListingRequestDTO);

    CompletionStage<SearchDTOs.OrderFieldsListingResponseDTO> orderFieldsListing(SearchDTOs.OrderFieldsListingRequestDTO orderFieldsListingRequestDTO);

    CompletionStage<SearchDTOs.FiltersResponseDTO> filters(SearchDTOs.FiltersRequestDTO filtersRequestDTO);

    /**
     * Unlike filters, this method uses the V2 request type, and that request/response pair is
     * shared with orderPlanFilter.
     */
    CompletionStage<SearchDTOs.FiltersResponseDTOV2> filtersV2(SearchDTOs.FiltersRequestDTOV2 filtersRequestDTOV2);
    CompletionStage<OrderConfigDTOs.OrderConfigEditableResponseDTO> getOrderConfigEditState(String partnerCode);

    CompletionStage<OrderItemInfoDTOs.OrderItemInfoResponse> orderItemDetails(String bctx, Map<String, List<String>> queryParams);

    /**
     * Takes a list of BaseOrderItemId values rather than plain strings, so callers must build
     * typed ids first.
     */
    CompletionStage<OrderQtyInfoDTOs.OrderQtyInfoByOrderIds> getOrderQtyDetailsByOrderIds(String partnerCode, List<OrderIdDefinitions.BaseOrderItemId> orderItemIds);

    /**
     * The int start and size parameters sit beside the query map rather than inside it, so paging
     * cannot be passed as query entries.
     */
    CompletionStage<OrderListingDTOs.OrderListingResponseV2> orderListingV2(String partnerCode, int start, int size, Map<String, List<String>> queryParams);

    CompletionStage<OrderListingDTOs.OIAppOrderListingResponse> oiAppOrderListing(String partnerCode,int start, int size, Map<String, List<String>> queryParams);

    CompletionStage<OrderRequestDTOs.OrderItemIdBCTXResponse> getOrderItemIdByBctx(OrderRequestDTOs.OrderItemIdBCTXRequest orderItemIdBCTXRequest);

    CompletionStage<OrderRequestDTOs.OrderItemsMinimalInfoResponse> getOrderMinimalInfoByOrderIds(OrderRequestDTOs.OrderItemIdsRequest orderItemIdsRequest);

    CompletionStage<OrderDetailDTOs.OrderDetailsByShippableId> getOrderDetailsByShippableId(String element, String shippableId);

    CompletionStage<OrderUpdateDTOs.OrderProgressUpdateResponseDTO> updateOrderProgress(OrderRequestDTOs.OrderProgressUpdateRequestDTO orderProgressUpdateRequestDTO);

    /**
     * The result is an F.Either, so callers must check which side is present, a String on the left
     * or the order item DTO on the right, before using it.
     */
    CompletionStage<F.Either<String,OrderDetailDTOs.OrderItemOutputV2DTO>> getOrderDetailsByBaseOrderItemId(String bctx,String baseOrderItemId);

    /**
     * Takes only a partner code and returns the template DTO directly, with no response wrapper.
     */
    CompletionStage<OrderTemplateDTO> getOrderConfig(String partnerCode);

    /**
     * Takes no arguments, so the result does not depend on any partner or order.
     */
    CompletionStage<List<String>> getEditablePOFields();

    CompletionStage<GetOrderItemIdDTOs.GetOrderTagDetailsResponse> getOrderTagDetailsByBctx(GetOrderItemIdDTOs.GetOrderTagDetailsByBctxRequest getOrderTagDetailsByBctxRequest);

    CompletionStage<GetOrderItemIdDTOs.OrderInfoByBctxResponse> getOrderInfoByBctx(GetOrderItemIdDTOs.OrderInfoByBctxRequest orderInfoByBctxRequest);

    CompletionStage<SearchDTOs.FiltersResponseDTOV2> orderPlanFilter(SearchDTOs.FiltersRequestDTOV2 filtersRequestDTOV2);

    CompletionStage<OrderColorLevelBctxDTOs.OrderColorLevelBctxStatusResponseDTO> orderColorLevelBctxStatus(OrderColorLevelBctxDTOs.OrderColorLevelBctxRequestDTO orderColorLevelBctxRequestDTO);

    /**
     * This method and getBctxExistenceByBctxFilters take separate request types, and one returns a
     * bctx list while the other returns an existence response.
     */
    CompletionStage<SearchDTOs.BctxListByBctxFiltersResponseDTO> getBctxListByBctxFilters(SearchDTOs.BctxListByBctxFiltersRequestDTO request);

    CompletionStage<SearchDTOs.BctxExistenceByBctxFiltersResponseDTO> getBctxExistenceByBctxFilters(SearchDTOs.BctxExistenceByBctxFiltersRequestDTO request);

    /**
     * Like getOrderDetailsByBaseOrderItemId, this returns an Either, so callers must handle the
     * String side as well as the list response.
     */
    CompletionStage<F.Either<String,SearchDTOs.BctxListByBctxFiltersResponseDTO>> getBctxListByShippableId(String partnerCode, String shippableId);

    CompletionStage<DeleteOrderDTOs.DeleteOrdersByBctxResponse> deleteOrdersByBctx(DeleteOrderDTOs.DeleteOrderByBctxRequest deleteOrderByBctxRequest);

}
