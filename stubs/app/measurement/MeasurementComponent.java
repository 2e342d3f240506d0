// Stand-in for a measurement component: one hosted by the MeasurementRuntime.
package app.measurement;

import app.base.HostedComponent;

public class MeasurementComponent extends HostedComponent {
}
