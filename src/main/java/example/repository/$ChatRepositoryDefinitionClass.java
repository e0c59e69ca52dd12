/*
 * Points the Micronaut bean context to ChatRepository's definition by name. This lets the context
 * list the singleton bean and read its metadata before loading $ChatRepositoryDefinition. load()
 * creates a new definition on each call, and that definition reads $ANNOTATION_METADATA back
 * through resolveAnnotationMetadata.
 */
package example.repository;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ChatRepositoryDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * Declares javax.inject.Singleton, with javax.inject.Scope as its stereotype, and lists no other
   * annotation.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
  ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
  ,AnnotationUtil.internListOf("javax.inject.Singleton")));

  public $ChatRepositoryDefinitionClass() {
    super("example.repository.ChatRepository","example.repository.$ChatRepositoryDefinition");
  }

  @Override
  public BeanDefinition load() {
    return new $ChatRepositoryDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $ChatRepositoryDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return ChatRepository.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
