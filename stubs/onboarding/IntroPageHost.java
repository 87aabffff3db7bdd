// Stand-in for the stepper library's StepAdapter (com.stepstone.stepper, not served), under the name
// the vendored step adapter implements: the adapter that StepperLayout pages through.
package onboarding;

public interface IntroPageHost {
}
