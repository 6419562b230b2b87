/*
 * Builds a Play application's Guice injector, fetches all factories and then the order config for
 * the partner code in args[0], blocks on each call, prints its JSON and exits.
 */
package draberen;

import draberen.client.factory.FactoryRestService;
import draberen.client.order.OrderRestService;

import play.inject.Injector;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

/**
 * Prints what two calls answer, one for the partner code given.
 */
public class Example {

    public static void main(String[] args) {
        Injector injector = new GuiceApplicationBuilder().build().injector();
        System.out.println(Json.toJson(injector.instanceOf(FactoryRestService.class).getAllFactories().toCompletableFuture().join()));
        System.out.println(Json.toJson(injector.instanceOf(OrderRestService.class).getOrderConfig(args[0]).toCompletableFuture().join()));
        System.exit(0);
    }
}
