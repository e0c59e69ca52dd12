/*
 * Lets the Micronaut bean context find StreamDataFetcher as a singleton bean without loading its
 * full definition. The reference reports the bean type, the definition type and the annotation
 * metadata, and load() creates $StreamDataFetcherDefinition only when the bean is actually needed.
 * The static block registers the graphql.PublicSpi annotation type before any lookup, so the
 * metadata can resolve that annotation.
 */
package example.graphql;

import graphql.PublicSpi;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $StreamDataFetcherDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * Singleton is declared and carries javax.inject.Scope as its stereotype, so the context treats
   * the bean as singleton-scoped; graphql.PublicSpi appears only in the all-annotations map, and
   * the last map links Scope back to Singleton.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
  ,Collections.EMPTY_MAP,"graphql.PublicSpi"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,AnnotationUtil.internListOf("javax.inject.Singleton")));

  static  {
    DefaultAnnotationMetadata.registerAnnotationType(loadClassValue());
  }

  /**
   * Catches Throwable so that, if PublicSpi cannot be loaded from the classpath, registration
   * falls back to the class name instead of failing class initialisation.
   */
  static AnnotationClassValue loadClassValue() {
    try{
      return new AnnotationClassValue<>(PublicSpi.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("graphql.PublicSpi");
    }
  }

  public $StreamDataFetcherDefinitionClass() {
    // Both the bean type and the definition class are given as strings, so neither class has to be
    // loaded while the context scans references.
    super("example.graphql.StreamDataFetcher","example.graphql.$StreamDataFetcherDefinition");
  }

  @Override
  public BeanDefinition load() {
    return new $StreamDataFetcherDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $StreamDataFetcherDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return StreamDataFetcher.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
