/*
 * Builds one GraphQL bean by parsing the classpath schema and wiring its Query, Mutation and
 * Subscription fields to the shared ChatRepository. Queries read a copy of the message list,
 * mutations save a message, and the subscription reads the repository's stream through
 * StreamDataFetcher.
 */
package example.graphql;

import example.repository.ChatRepository;
import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.core.io.ResourceResolver;

import javax.inject.Singleton;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Joins the chat beans to the schema, so that micronaut-graphql serves them.
 */
@Factory
public class GraphQLFactory {

    @Bean
    @Singleton
    public GraphQL graphQL(ResourceResolver resourceResolver, ChatRepository chatRepository,
                           StreamDataFetcher streamDataFetcher) {
        // Calling get() on the empty Optional throws NoSuchElementException when schema.graphqls
        // is not on the classpath.
        TypeDefinitionRegistry typeRegistry = new SchemaParser().parse(new InputStreamReader(
                resourceResolver.getResourceAsStream("classpath:schema.graphqls").get(), StandardCharsets.UTF_8));
        // These field names must match the parsed schema, because graphql-java looks up each
        // field's fetcher by its type and field name.
        RuntimeWiring runtimeWiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", typeWiring -> typeWiring
                        .dataFetcher("messages", env -> chatRepository.findAll()))
                .type("Mutation", typeWiring -> typeWiring
                        .dataFetcher("chat", env -> chatRepository.save(env.getArgument("message"))))
                .type("Subscription", typeWiring -> typeWiring
                        .dataFetcher("stream", streamDataFetcher))
                .build();
        return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(typeRegistry, runtimeWiring)).build();
    }
}
