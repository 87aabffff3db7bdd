package app.converter;

import retrofit2.Converter;

/**
 * Added after the Gson converter factory, which answers for every type, so it offers no converter
 * of its own: Retrofit asks it only when no earlier factory answers.
 */
public final class FallbackConverterFactory extends Converter.Factory {
}
