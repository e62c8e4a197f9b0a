package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

/**
 * Finds the {@link ValueInstantiator} to use for a described bean type.
 */
public interface ValueInstantiatorFinder {

  /**
   * Returns the instantiator to use for the described bean type.
   *
   * @param config Current deserialization configuration
   * @param beanDescriptor Descriptor of the bean type to be handled
   * @param defaultInstantiator Instantiator that would be used by default
   *
   * @return Instantiator to use
   */
  ValueInstantiator findValueInstantiator(DeserializationConfig config, BeanDescriptor beanDescriptor, ValueInstantiator defaultInstantiator);

}
