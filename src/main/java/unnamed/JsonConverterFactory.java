/*
 * Gives Retrofit JSON converters for both directions by forwarding every call unchanged to a
 * GsonConverterFactory. That factory is built once from a default Gson. The private constructor
 * makes create() the only way to get an instance.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON bodies of the API client, through Gson (fields left null are not sent).
 */
public final class JsonConverterFactory extends Converter.Factory {
    /**
     * Does all the conversion work, so this class adds no behaviour of its own.
     */
    private final GsonConverterFactory delegate;

    private JsonConverterFactory(Gson gson) {
        delegate = GsonConverterFactory.create(gson);
    }

    public static JsonConverterFactory create() {
        // A default Gson has no custom type adapters and does not serialize nulls, which is why
        // null fields are left out of request bodies.
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
